/*
 * Runs the guard schedule screen by forwarding four kinds of request to GuardScheduleModelImpl and
 * receiving all their outcomes as its listener. Each request method first hides any error page,
 * stores its arguments and calls the model with the inherited context. Each success callback hides
 * progress and passes the data to the matching view method. Server failures from any request show
 * a toast, network and system errors show retry layouts, and detaching cancels every call the
 * model still holds.
 */
package com.evterel.oa.workspace.guard.presenter.impl;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.guard.bean.GuardInfoForScheduleBean;
import com.evterel.oa.workspace.guard.model.GuardScheduleModel;
import com.evterel.oa.workspace.guard.model.impl.GuardScheduleModelImpl;
import com.evterel.oa.workspace.guard.presenter.GuardSchedulePresenter;
import com.evterel.oa.workspace.guard.view.GuardShceduleView;

/**
 * 详情实现
 */
public class GuardSchedulePresenterImpl extends GuardSchedulePresenter<GuardShceduleView> implements GuardScheduleModelImpl.GuardScheduleListener {

    private String Id;
    private String userId;
    private String checklog;
    /**
     * The last details id requested; both retry layouts reload the details using this value.
     */
    private String guardId;

    private GuardScheduleModel model;

    public GuardSchedulePresenterImpl() {
        model = new GuardScheduleModelImpl();
    }

    @Override
    public void getDetails(String guardId) {
        this.guardId = guardId;
        hideErrorPage();
        model.getDetails(context, guardId, this);
    }

    @Override
    public void getInfo() {
        hideErrorPage();
        model.getInfo(context, this);
    }

    @Override
    public void getCheckin(String Id, String user_id) {
        this.Id = Id;
        this.userId = user_id;
        hideErrorPage();
        model.getCheckin(context, Id, user_id, this);
    }

    @Override
    public void getChecklog(String Id, String user_id, String qian_log, String mes) {
        this.Id = Id;
        this.userId = user_id;
        this.checklog = qian_log;
        hideErrorPage();
        model.getChecklog(context, Id, user_id, qian_log, mes, this);
    }

    @Override
    public void onDetailsSuc(GuardInfoForScheduleBean guardInfo) {
        v.hideProgress();
        v.onDetails(guardInfo);
    }

    @Override
    public void onCheckinSuc(String data) {
        v.hideProgress();
        v.onCheckIn(data);
    }

    @Override
    public void onChecklogSuc(String data) {
        v.hideProgress();
        v.onChecklog(data);
    }

    @Override
    public void onInfoSuc(String data) {
        v.hideProgress();
        v.onInfo(data);
    }

    /**
     * Reached by server failures from all four requests, because the model routes each one here.
     */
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
                // Retry always reloads the details with the stored guardId, whichever request
                // caused the system error.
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
                // As with the system error layout, retry reloads the details rather than repeating
                // the request that failed.
                getDetails(guardId);
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Runs after the base detach and cancels whichever details, info, check-in and log calls
        // the model still holds.
        model.cancelRequest();
    }

}
