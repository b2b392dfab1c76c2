/*
 * Runs a document search for the current user and returns the matching items to a
 * DocumentSearchListener. getSearch sends the UserManager user code followed by papCompany,
 * papType, stfCode, papState and papTitle, in that order, to DocumentService.getSearchData. The
 * call is cloned, and the clone is enqueued and stored in cloneCall, which cancelRequest reads.
 * The response uses DocumentBean, as the list model does, and success unwraps it to
 * data.getData().
 */
package com.evterel.oa.workspace.document.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.document.bean.DocumentBean;
import com.evterel.oa.workspace.document.model.DocumentSearchModel;
import com.evterel.oa.workspace.document.net.DocumentService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * desc：公文搜索
 */

public class DocumentSearchModelImpl implements DocumentSearchModel {

    /**
     * Holds the newest search only; starting another search overwrites it before the old one can
     * be cancelled.
     */
    Call<BaseResponseModel<DocumentBean>> cloneCall = null;

    @Override
    public void getSearch(Context context, String papCompany, String papType, String stfCode, String papState,
                          String papTitle, final DocumentSearchListener listener) {

        DocumentService service = HttpManager.getInstance().req(DocumentService.class);
        // Five caller strings follow the user code by position; since all are String, swapping two
        // of them here would still compile.
        Call<BaseResponseModel<DocumentBean>> call = service.getSearchData(UserManager.sharedInstance()
                .getUserCode(context), papCompany, papType, stfCode, papState, papTitle);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<DocumentBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<DocumentBean>> response) {
                // Listeners get the item list, not the wrapper bean.
                listener.getSearchSuc(response.body().data.getData());
            }

            @Override
            public void onFail(RootResponseModel model) {
                listener.getSearchFail(model);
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
        if (cloneCall != null && !cloneCall.isCanceled())
            cloneCall.cancel();
    }

    public interface DocumentSearchListener extends IBaseListener {
        void getSearchSuc(List<DocumentBean.DocumentItemBean> bean);

        void getSearchFail(RootResponseModel model);
    }
}
