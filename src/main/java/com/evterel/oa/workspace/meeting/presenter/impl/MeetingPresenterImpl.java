/*
 * Serves a paged meeting list, using the fixed arguments "4" and "1", and deletes a meeting from
 * that list. Each action stores its input (page or meetingId) and sets type before requesting.
 * onNetErr and onSysErr read type to choose the retry: a full-page layout that reruns request for
 * the list, or a dialog that reruns deleteRequest. The most recent action decides which one is
 * offered.
 */
package com.evterel.oa.workspace.meeting.presenter.impl;

import android.content.DialogInterface;
import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.meeting.bean.MeetingBean;
import com.evterel.oa.workspace.meeting.model.MeetingMineDeleteModel;
import com.evterel.oa.workspace.meeting.model.MeetingModel;
import com.evterel.oa.workspace.meeting.model.impl.MeetingDeleteModelImpl;
import com.evterel.oa.workspace.meeting.model.impl.MeetingModelImpl;
import com.evterel.oa.workspace.meeting.presenter.MeetingPresenter;
import com.evterel.oa.workspace.meeting.view.MeetingView;

public class MeetingPresenterImpl extends MeetingPresenter<MeetingView> implements MeetingModelImpl.MeetingListListener,
        MeetingDeleteModelImpl.MeetingDeleteMineListener {
    private MeetingModel model = new MeetingModelImpl();
    private int page = 1;
    /**
     * Is 1 for a list load and 2 for a delete. At 0, before any action, the error handlers only
     * hide progress.
     */
    private int type;
    private String meetingId;

    /**
     * A separate model from the list model; detachView cancels both.
     */
    private MeetingMineDeleteModel deleteModel = new MeetingDeleteModelImpl();

    @Override
    public void getMeetingList(int page) {
        this.type = 1;
        this.page = page;
        request();
    }

    /**
     * Uses the stored page, so an error retry reloads the same page.
     */
    private void request() {
        v.showProgress();
        model.getMeetingList(context, "4", "1", page, this);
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

    /**
     * Type 2. The id is kept so the retry dialog can resend the same delete.
     */
    @Override
    public void deleteMine(String meetingId) {
        this.meetingId = meetingId;
        type = 2;
        deleteRequest();
    }

    private void deleteRequest() {
        v.showProgress();
        // Unlike the list call, this model call takes no context argument.
        deleteModel.deleteMineMeeting(meetingId, this);
    }

    @Override
    public void deleteMineSuc(String msg) {
        // The message is toasted before onDeleteMine is called.
        v.hideProgress();
        v.toast(msg);
        v.onDeleteMine();
    }

    @Override
    public void deleteMineFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    /**
     * For example, if deleteMine("a") hits a network error, type is 2. The dialog button dismisses
     * the dialog and calls deleteRequest, which sends "a" again.
     */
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
        } else if (type == 2) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    deleteRequest();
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
        } else if (type == 2) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    deleteRequest();
                }
            });
        }
    }

    /**
     * Cancels both models after super.detachView.
     */
    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
        deleteModel.cancelRequest();
    }
}
