/*
 * Loads one page of the document track list for the current user and reports it to a
 * DocumentTrackListener. getDocumentTrack sends the search text and page number, enqueues a clone
 * of the call and keeps that clone in cloneCall so cancelRequest can stop it. Success passes on
 * the data list inside DocumentBean. Failures and errors map one-to-one onto the listener's fail,
 * onNetErr and onSysErr methods.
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
import com.evterel.oa.workspace.document.model.DocumentTrackModel;
import com.evterel.oa.workspace.document.net.DocumentService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DocumentTrackModelImpl implements DocumentTrackModel {

    public interface DocumentTrackListener extends IBaseListener{
        void onDocumentTrackSuc(List<DocumentBean.DocumentItemBean> trackList);

        void onDocumentTrackFail(RootResponseModel responseModel);
    }

    /**
     * Replaced on every getDocumentTrack call, so only the latest page request can be cancelled.
     */
    Call<BaseResponseModel<DocumentBean>> cloneCall = null;

    @Override
    public void getDocumentTrack(Context context, String search, int page,
                                 DocumentTrackListener listener) {
        DocumentService service = HttpManager.getInstance().req(DocumentService.class);
        // page_size is always sent as 10, so callers choose only the page number and the search
        // text.
        Call<BaseResponseModel<DocumentBean>> call = service.getDocumentTrackList(
                UserManager.sharedInstance().getUserCode(context), search, page,10);

        cloneCall = call.clone();

        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<DocumentBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<DocumentBean>> response) {
                listener.onDocumentTrackSuc(response.body().data.getData());
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.onDocumentTrackFail(responseModel);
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
        if(cloneCall != null && !cloneCall.isCanceled())
            cloneCall.cancel();
    }
}
