/*
 * Drives the meeting details screen and its actions: load details, delete, withdraw, cancel,
 * finish, flow, sign and attend. Each public action stores its arguments in fields, records an
 * operation code in type, and passes the request to its own model with this object as the
 * listener. Each model answers through a matching Suc or Fail callback. These call hideProgress,
 * then toast and/or a view callback. Network and system failures arrive through the shared
 * onNetErr and onSysErr, which use type to choose a private request method and rerun it from the
 * stored fields. Because all actions share these fields, the most recent action decides what a
 * retry resends.
 */
package com.evterel.oa.workspace.meeting.presenter.impl;

import android.content.DialogInterface;
import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.meeting.bean.MeetingDetailsBean;
import com.evterel.oa.workspace.meeting.model.MeetingAttendModel;
import com.evterel.oa.workspace.meeting.model.MeetingCancellationModel;
import com.evterel.oa.workspace.meeting.model.MeetingDetailsModel;
import com.evterel.oa.workspace.meeting.model.MeetingFinishModel;
import com.evterel.oa.workspace.meeting.model.MeetingFlowModel;
import com.evterel.oa.workspace.meeting.model.MeetingHandlerDeleteModel;
import com.evterel.oa.workspace.meeting.model.MeetingSignModel;
import com.evterel.oa.workspace.meeting.model.MeetingWithDrawModel;
import com.evterel.oa.workspace.meeting.model.impl.MeetingAttendModelImpl;
import com.evterel.oa.workspace.meeting.model.impl.MeetingCancellationModelImpl;
import com.evterel.oa.workspace.meeting.model.impl.MeetingDetailsModelImpl;
import com.evterel.oa.workspace.meeting.model.impl.MeetingFinishModelImpl;
import com.evterel.oa.workspace.meeting.model.impl.MeetingFlowModelImpl;
import com.evterel.oa.workspace.meeting.model.impl.MeetingHandlerModelImpl;
import com.evterel.oa.workspace.meeting.model.impl.MeetingSignModelImpl;
import com.evterel.oa.workspace.meeting.model.impl.MeetingWithdrawModelImpl;
import com.evterel.oa.workspace.meeting.presenter.MeetingDetailsPresenter;
import com.evterel.oa.workspace.meeting.view.MeetingDetailsView;

public class MeetingDetailsPresenterImpl extends MeetingDetailsPresenter<MeetingDetailsView> implements
        MeetingDetailsModelImpl.MeetingDetailsListener, MeetingHandlerModelImpl.MeetingHandlerDeleteListener,
        MeetingWithdrawModelImpl.MeetingWithdrawListener, MeetingCancellationModelImpl.MeetingCancellationListener,
        MeetingFinishModelImpl.MeetingFinishListener, MeetingFlowModelImpl.MeetingFlowListener,
        MeetingSignModelImpl.MeetingSignListener, MeetingAttendModelImpl.MeetingAttendListener {

    /**
     * There is one model per operation; each is created along with the presenter and each gets
     * cancelRequest in detachView.
     */
    private MeetingDetailsModel detailsModel = new MeetingDetailsModelImpl();

    private MeetingHandlerDeleteModel deleteModel = new MeetingHandlerModelImpl();

    private MeetingWithDrawModel withDrawModel = new MeetingWithdrawModelImpl();

    private MeetingCancellationModel cancellationModel = new MeetingCancellationModelImpl();

    private MeetingFinishModel finishModel = new MeetingFinishModelImpl();

    private MeetingFlowModel flowModel = new MeetingFlowModelImpl();

    private MeetingSignModel signModel = new MeetingSignModelImpl();

    private MeetingAttendModel attendModel = new MeetingAttendModelImpl();

    /**
     * Code of the most recent action, read only by onSysErr and onNetErr: 1 details, 2 delete, 3
     * withdraw, 4 cancellation, 5 finish, 6 flow, 7 sign, 8 attend. It stays 0 until the first
     * action, and with 0 neither error handler offers a retry.
     */
    private int type;

    /**
     * Arguments of the latest action, kept so a retry can resend the same request. Every action
     * sets meetingId, reason is set by both flow and onAttend, and isMessage by both finish and
     * flow, so each action overwrites what an earlier one left.
     */
    private String meetingId;
    private String flag;
    private String flowPersonId;
    private String reason;
    private String isMessage;
    private String attendType;
    private String files;

    /**
     * Fields are stored before the request so requestDetails can later be rerun without arguments
     * from the retry layout.
     */
    @Override
    public void getMeetingDetails(String flag, String id) {
        this.flag = flag;
        this.meetingId = id;
        type = 1;
        requestDetails();
    }

    /**
     * Shared by the first load and both error handlers; it reads flag and meetingId from fields,
     * so getMeetingDetails must have set them first.
     */
    private void requestDetails() {
        v.showProgress();
        detailsModel.getMeetingDetails(context, flag, meetingId, this);
    }

    /**
     * A server-reported failure only shows its message and offers no retry, unlike onSysErr and
     * onNetErr.
     */
    @Override
    public void getMeetingDetailsFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void getMeetingDetailsSuc(MeetingDetailsBean data) {
        // hideErrorPage is called here and in no failure path, so after a type 1 error layout it
        // runs only once a load succeeds.
        v.hideProgress();
        hideErrorPage();
        v.onCommonData(data);
    }

    /**
     * Type 2. The id goes into meetingId, so it replaces the id that a later details retry would
     * send.
     */
    @Override
    public void deleteHandler(String id) {
        type = 2;
        this.meetingId = id;
        deleteRequest();
    }


    /**
     * Rerun from the type 2 dialog buttons in onSysErr and onNetErr as well as from deleteHandler.
     */
    private void deleteRequest() {
        v.showProgress();
        deleteModel.deleteHandler(context, meetingId, this);
    }

    /**
     * onHandlerDelete runs before toast here, whereas finishSuc and flowSuc toast first.
     */
    @Override
    public void deleteMeetingSuc(String msg) {
        v.hideProgress();
        v.onHandlerDelete();
        v.toast(msg);
    }

    @Override
    public void deleteMeetingFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    /**
     * Type 3; only meetingId is needed for the request.
     */
    @Override
    public void withdraw(String id) {
        type = 3;
        this.meetingId = id;
        withdrawRequest();
    }

    private void withdrawRequest() {
        v.showProgress();
        withDrawModel.withdrawMeeting(context, meetingId, this);
    }

    @Override
    public void withdrawSuc(String msg) {
        v.hideProgress();
        v.onWithdraw();
        v.toast(msg);
    }

    @Override
    public void withdrawFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    /**
     * Type 4; like withdraw, it stores just the id before the request.
     */
    @Override
    public void cancellation(String id) {
        type = 4;
        this.meetingId = id;
        cancellationRequest();
    }

    private void cancellationRequest() {
        v.showProgress();
        cancellationModel.cancellationMeeting(context, meetingId, this);
    }

    @Override
    public void cancellationSuc(String msg) {
        v.hideProgress();
        v.onCancellation();
        v.toast(msg);
    }

    @Override
    public void cancellationFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    /**
     * Type 5. isMessage is stored with the id so a retry resends the same value, unless flow has
     * written it in between.
     */
    @Override
    public void finish(String id, String isMessage) {
        type = 5;
        this.isMessage = isMessage;
        this.meetingId = id;
        finishRequest();
    }

    private void finishRequest() {
        v.showProgress();
        finishModel.finishMeeting(context, meetingId, isMessage, this);
    }

    @Override
    public void finishSuc(String msg) {
        // The message is toasted before onFinish is called.
        v.hideProgress();
        v.toast(msg);
        v.onFinish();
    }

    @Override
    public void finishFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    /**
     * Type 6. The parameter personFlowId is kept in the field flowPersonId; all four values are
     * stored before flowRequest reads them.
     */
    @Override
    public void flow(String id, String reason, String personFlowId, String isMessage) {
        this.meetingId = id;
        this.reason = reason;
        this.flowPersonId = personFlowId;
        this.isMessage = isMessage;
        type = 6;
        flowRequest();
    }

    private void flowRequest() {
        v.showProgress();
        // The argument order is meetingId, reason, flowPersonId, isMessage, all taken from the
        // fields that flow set.
        flowModel.flowMeeting(context, meetingId, reason, flowPersonId, isMessage, this);
    }

    @Override
    public void flowSuc(String msg) {
        v.hideProgress();
        v.toast(msg);
        v.onFlow();
    }

    @Override
    public void flowFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    /**
     * Type 7; only meetingId is needed.
     */
    @Override
    public void onSign(String id) {
        this.meetingId = id;
        type = 7;
        signRequest();
    }

    private void signRequest() {
        v.showProgress();
        signModel.onMeetingSign(context, meetingId, this);
    }

    /**
     * Sign and attend both report success through onCommonResponse rather than an action-specific
     * callback.
     */
    @Override
    public void onSignSuc(String msg) {
        v.hideProgress();
        v.toast(msg);
        v.onCommonResponse();
    }

    @Override
    public void onSignFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);

    }

    /**
     * Type 8. The parameter meetingId shadows the field, hence this.meetingId; attendType, reason
     * and files are kept for attendRequest and any retry.
     */
    @Override
    public void onAttend(String attendType, String meetingId, String reason, String files) {
        this.type = 8;
        this.attendType = attendType;
        this.meetingId = meetingId;
        this.reason = reason;
        this.files = files;
        attendRequest();
    }

    private void attendRequest() {
        v.showProgress();
        // Sends attendType, meetingId, reason and files from fields, so a retry after an error
        // repeats the exact same attend request.
        attendModel.attendMeeting(context, attendType, meetingId, reason, files, this);
    }

    @Override
    public void attendSuc(String msg) {
        v.hideProgress();
        v.toast(msg);
        v.onCommonResponse();
    }

    @Override
    public void attendFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);

    }

    /**
     * For example, if finish(id, m) ends in a system error, type is 5. The dialog button dismisses
     * the dialog and calls finishRequest, which resends id and m. Type 1 uses the page layout from
     * showSysErrLayout instead of a dialog.
     */
    @Override
    public void onSysErr() {
        v.hideProgress();
        if (1 == this.type) {
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestDetails();
                }
            });
        } else if (2 == this.type) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog is dismissed first; the rerun request then calls showProgress
                    // again.
                    dialog.dismiss();
                    deleteRequest();
                }
            });
        } else if (3 == this.type) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    withdrawRequest();
                }
            });
        } else if (4 == type) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    cancellationRequest();
                }
            });
        } else if (5 == type) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finishRequest();
                }
            });
        } else if (6 == type) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    flowRequest();
                }
            });
        } else if (7 == type) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    signRequest();
                }
            });
        } else if (8 == type) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    attendRequest();
                }
            });
        }
    }

    /**
     * Uses the same dispatch as onSysErr, with showNetErrorLayout and dialogShowNetError; a new
     * action code needs a branch in both handlers.
     */
    @Override
    public void onNetErr() {
        v.hideProgress();
        if (1 == this.type) {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestDetails();
                }
            });
        } else if (2 == this.type) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    deleteRequest();
                }
            });
        } else if (3 == this.type) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    withdrawRequest();
                }
            });
        } else if (4 == type) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    cancellationRequest();
                }
            });
        } else if (5 == type) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finishRequest();
                }
            });
        } else if (6 == type) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    flowRequest();
                }
            });
        } else if (7 == type) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    signRequest();
                }
            });
        } else if (8 == type) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    attendRequest();
                }
            });
        }
    }

    /**
     * Calls cancelRequest on all eight models after super.detachView; a new model field must be
     * added to this list as well.
     */
    @Override
    public void detachView() {
        super.detachView();
        detailsModel.cancelRequest();
        deleteModel.cancelRequest();
        withDrawModel.cancelRequest();
        cancellationModel.cancelRequest();
        finishModel.cancelRequest();
        flowModel.cancelRequest();
        signModel.cancelRequest();
        attendModel.cancelRequest();
    }
}
