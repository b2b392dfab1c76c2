/*
 * Loads one page of a meeting list through MeetingModel, passing the fixed arguments "3" and "1"
 * with the page number and this object as listener. The page is kept in a field so the retry
 * buttons shown on network or system errors can rerun request unchanged. Success calls
 * hideErrorPage and onCommonData; a server failure only toasts its message.
 */
package com.evterel.oa.workspace.meeting.presenter.impl;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.meeting.bean.MeetingBean;
import com.evterel.oa.workspace.meeting.model.MeetingModel;
import com.evterel.oa.workspace.meeting.model.impl.MeetingModelImpl;
import com.evterel.oa.workspace.meeting.presenter.MeetingHandlerPresenter;
import com.evterel.oa.workspace.meeting.view.MeetingHandleView;

public class MeetingHandlerPresenterImpl extends MeetingHandlerPresenter<MeetingHandleView> implements
        MeetingModelImpl.MeetingListListener {

    private MeetingModel model = new MeetingModelImpl();
    private int page = 1;
    /**
     * Set to 1 by getMeetingList; while it is still 0, both error handlers only call hideProgress.
     */
    private int type;

    @Override
    public void getMeetingList(int page) {
        this.type = 1;
        this.page = page;
        request();
    }

    /**
     * Reads page from the field, so a retry asks for the same page number as the call that failed.
     */
    private void request() {
        v.showProgress();
        model.getMeetingList(context, "3", "1", page, this);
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
                public void onClick(View v) {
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
                public void onClick(View v) {
                    request();
                }
            });
        }
    }

    /**
     * Cancels the model's request after super.detachView.
     */
    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
    }
}
