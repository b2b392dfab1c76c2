/*
 * Sends a contact search for the logged-in user and reports one outcome to the listener: matching
 * contacts on success, the server's failure body, or a network or system error. Each call runs a
 * clone of the request and stores it in cloneCall, replacing the previous one. An earlier request
 * therefore keeps running, and its result still reaches the listener it was given.
 */
package com.evterel.oa.home.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.bean.AllContactBean;
import com.evterel.oa.home.model.SearchModel;
import com.evterel.oa.home.net.HomeService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 搜索联系人：type 为搜索内容，currentPage 作为 is_role 发出。只保留最近一次请求，cancelRequest 只能取消它。
 */
public class SearchModelImpl implements SearchModel {
    Call<BaseResponseModel<List<AllContactBean>>> cloneCall = null;

    @Override
    public void search(Context context, String type, int currentPage, final SearchListener listener) {
        HomeService service = HttpManager.getInstance().req(HomeService.class);
        Call<BaseResponseModel<List<AllContactBean>>> call = service.searchUser(UserManager.sharedInstance().getUserCode(context), type, currentPage);
        // The clone is the call that runs and the one cancelRequest can reach.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<List<AllContactBean>>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<List<AllContactBean>>> response) {
                // data is passed on unchanged, including null, so the listener must handle an
                // empty result.
                listener.searchSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel msg) {
                listener.searchFail(msg);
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
        // Skips a call that was never made or has already been cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface SearchListener extends IBaseListener {
        void searchSuc(List<AllContactBean> contacts);
        void searchFail(RootResponseModel msg);
    }
}
