/*
 * Requests a list through ListModelImpl and hands it to a ListView. A failed reply passes a null
 * list to the view. Network and system errors show an error layout whose click repeats the request
 * from the stored fields, and detaching the view cancels the model's call.
 */
package com.evterel.oa.base.mp;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;

import java.util.List;

public class ListPresenterImpl extends ListPresenter<ListView> implements ListListener {
    private ListModel modelList = new ListModelImpl<>();
    private String rootListPath;
    private String requestListPath;
    private String listType;
    private Class reultClass;
    /**
     * Uses the stored path, type and result class, so a retry resends the same request.
     */
    private void requestList() {
        v.showProgress();
        modelList.getNewData(rootListPath, requestListPath,this,reultClass, listType);
    }

    @Override
    public void getListSuc(List result,String type) {
        v.hideProgress();
        v.onNewListData(result,type);
    }

    /**
     * A null list is how the view learns that the request failed.
     */
    @Override
    public void getListFail(RootResponseModel responseModel,String type) {
        v.hideProgress();
        v.onNewListData(null,type);
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        v.showSysErrLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideErrorPage();
                requestList();
            }
        });
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        v.showNetErrorLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideErrorPage();
                requestList();
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        modelList.cancelRequest();
    }
}
