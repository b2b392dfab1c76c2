/*
 * Runs the guard details screen: getDetails shows progress and asks GuardDetailsModelImpl for the
 * record, and this presenter receives the outcome as the model's listener. On success it hides
 * progress and any error page, then hands the record to the view. A server failure shows its
 * message as a toast, and network or system errors show layouts whose retry calls getDetails again
 * with the stored id. Detaching the view also cancels the pending request.
 */
package com.evterel.oa.workspace.guard.presenter.impl;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.guard.bean.GuardInfoBean;
import com.evterel.oa.workspace.guard.model.GuardDetailsModel;
import com.evterel.oa.workspace.guard.model.impl.GuardDetailsModelImpl;
import com.evterel.oa.workspace.guard.presenter.GuardDetailsPresenter;
import com.evterel.oa.workspace.guard.view.GuardView;

/**
 * 详情实现
 */
public class GuardDetailsPresenterImpl extends GuardDetailsPresenter<GuardView> implements GuardDetailsModelImpl.GuardDetailsListener {

    /**
     * Kept so that both retry layouts can reissue the request for the same record.
     */
    private String guardId;

    private GuardDetailsModel model;

    public GuardDetailsPresenterImpl(){
        model = new GuardDetailsModelImpl();
    }

    @Override
    public void getDetails(String guardId) {
        this.guardId = guardId;
        //显示加载布局
        v.showProgress();

        // Uses the inherited context and passes this presenter as the listener, so every outcome
        // returns through the methods below.
        model.getDetails(context,guardId,this);
    }


    @Override
    public void onDetailsSuc(GuardInfoBean guardInfo) {
        v.hideProgress();
        // Clears an error page left by an earlier attempt, for example after a retry from the
        // network error layout succeeds.
        hideErrorPage();
        v.onDetails(guardInfo);
    }


    @Override
    public void onDetailsFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        v.showSysErrLayout(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDetails(guardId);
            }
        });
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        v.showNetErrorLayout(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDetails(guardId);
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Runs after the base detach and cancels the model's stored call, so the pending request
        // does not outlive the screen.
        model.cancelRequest();
    }

}
