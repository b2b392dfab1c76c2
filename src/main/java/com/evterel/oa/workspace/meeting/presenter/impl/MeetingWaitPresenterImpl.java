/*
 * Loads one page of the waiting meeting list through MeetingModelImpl and reports back through the
 * MeetingListListener callbacks it implements. getMeetingList stores the page and a request flag,
 * then request shows progress and asks the model. The success, failure and error callbacks each
 * hide progress before updating v. The network and system error layouts carry a retry that re-runs
 * request with the stored page.
 */
package com.evterel.oa.workspace.meeting.presenter.impl;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.meeting.bean.MeetingBean;
import com.evterel.oa.workspace.meeting.model.MeetingModel;
import com.evterel.oa.workspace.meeting.model.impl.MeetingModelImpl;
import com.evterel.oa.workspace.meeting.presenter.MeetingWaitPresenter;
import com.evterel.oa.workspace.meeting.view.MeetingWaitView;

public class MeetingWaitPresenterImpl extends MeetingWaitPresenter<MeetingWaitView> implements MeetingModelImpl.MeetingListListener {

    private MeetingModel model;
    /**
     * Set to 1 by getMeetingList; the error callbacks show a retry layout only while it equals 1.
     */
    private int type;
    private int page;

    public MeetingWaitPresenterImpl() {
        model = new MeetingModelImpl();
        page = 1;
    }

    @Override
    public void getMeetingList(int page) {
        type = 1;
        this.page = page;
        request();
    }

    /**
     * 请求
     */
    private void request() {
        v.showProgress();
        // The page field is read here, so a retry from an error layout repeats the most recently
        // requested page.
        model.getMeetingList(context, "1", "1", page, this);
    }

    @Override
    public void getMeetingListSuc(MeetingBean data) {
        v.hideProgress();
        hideErrorPage();
        v.onCommonData(data);
    }

    @Override
    public void getMeetingListFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        if (1 == type) {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    request();
                }
            });
        }
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        if (1 == type) {
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    request();
                }
            });
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Asks the model to cancel its pending request once the base presenter has detached.
        model.cancelRequest();
    }
}
