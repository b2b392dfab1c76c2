/*
 * Drives the mail details screen. Each of the five actions stores its arguments and an action code
 * in fields, shows progress, and hands the request to its own model with itself as listener.
 * Success and failure callbacks hide progress and pass data or the server message to the view.
 * Network and system errors arrive through onNetErr and onSysErr, which read the stored code to
 * offer a retry. Because the arguments live in fields, a retry re-sends the last request, and
 * detachView cancels requests on every model.
 */
package com.evterel.oa.workspace.email.presenter.impl;

import android.content.DialogInterface;
import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.email.bean.MailDetailsBean;
import com.evterel.oa.workspace.email.model.EmailBurnModel;
import com.evterel.oa.workspace.email.model.EmailDeleteModel;
import com.evterel.oa.workspace.email.model.EmailShiftDeleteModel;
import com.evterel.oa.workspace.email.model.EmailsDetailsModel;
import com.evterel.oa.workspace.email.model.WithdrawModel;
import com.evterel.oa.workspace.email.model.impl.EmailBurnModelImpl;
import com.evterel.oa.workspace.email.model.impl.EmailDeleteModelImpl;
import com.evterel.oa.workspace.email.model.impl.EmailDetailsModelImpl;
import com.evterel.oa.workspace.email.model.impl.EmailShiftDeleteModelImpl;
import com.evterel.oa.workspace.email.model.impl.EmailWithdrawModelImpl;
import com.evterel.oa.workspace.email.presenter.EmailDetailsPresenter;
import com.evterel.oa.workspace.email.view.EmailDetailsView;

/**
 * One instance receives every model's callbacks. onNetErr and onSysErr carry no action code, so
 * the type field is what tells them which request failed.
 */
public class EmailDetailsPresenterImpl extends EmailDetailsPresenter<EmailDetailsView> implements
        EmailDetailsModelImpl.EmailDetailsListener,
        EmailDeleteModelImpl.EmailDeleteListener,
        EmailShiftDeleteModelImpl.EmailShiftDeleteListener,
        EmailWithdrawModelImpl.WithdrawListener,
        EmailBurnModelImpl.BurnListener {
    /**
     * One model per request kind. All five are created with the presenter and all are cancelled in
     * detachView.
     */
    private EmailsDetailsModel model = new EmailDetailsModelImpl();
    private EmailDeleteModel deleteModel = new EmailDeleteModelImpl();
    private EmailShiftDeleteModel shiftDeleteModel = new EmailShiftDeleteModelImpl();
    private WithdrawModel withdrawModel = new EmailWithdrawModelImpl();
    private EmailBurnModel burnModel = new EmailBurnModelImpl();
    /**
     * Mail id from the last details, delete, shift-delete or withdraw call. The retry handlers
     * read it again, so it holds the id of the request that failed.
     */
    private String emailId;
    /**
     * Set only by deleteEmail and shiftDeleteEmail, and passed on only by their requests.
     */
    private int emailType;
    /**
     * Code of the last action started: 1 details, 2 delete, 3 shift delete, 4 withdraw, 5 burn.
     * Before any action it is 0, and the error callbacks then only hide progress.
     */
    private int type;
    /**
     * Numeric id used only by burn, kept separate from the string emailId.
     */
    private int mailId;

    @Override
    public void getEmailDetails(String emailId) {
        // Stored before the request so that a retry from an error callback re-sends the same id.
        this.emailId = emailId;
        this.type = 1;
        request();
    }

    private void request() {
        // Progress is shown before every request, and every success, failure and error callback
        // hides it again.
        v.showProgress();
        model.getEmailDetails(context, emailId, this);
    }

    @Override
    public void getEmailDetailsSuc(MailDetailsBean data) {
        // Earlier error layouts are cleared before the mail is shown, so a successful retry
        // replaces the error screen.
        v.hideProgress();
        v.hideSysErrorLayout();
        v.hideNetErrorLayout();
        v.emailDetails(data);
    }

    @Override
    public void getEmailDetailsFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.hideSysErrorLayout();
        v.hideNetErrorLayout();
        // A server-side failure is only toasted. Unlike onNetErr and onSysErr, no error layout or
        // retry is offered.
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void deleteEmail(String emailId, int type) {
        this.emailId = emailId;
        this.emailType = type;
        this.type = 2;
        requestDelete();
    }

    private void requestDelete() {
        v.showProgress();
        deleteModel.deleteEmail(emailId, emailType, context, this);
    }

    @Override
    public void deleteEmailSuc(String data) {
        // data is the server's message string; it is logged, toasted, and then commonResponseSuc
        // notifies the view.
        LogUtils.e("-----------------" + data);
        v.hideProgress();
        v.toast(data);
        v.hideSysErrorLayout();
        v.hideNetErrorLayout();
        v.commonResponseSuc();
    }

    @Override
    public void deleteEmailFail(RootResponseModel deleteFail) {
        v.hideProgress();
        v.hideSysErrorLayout();
        v.hideNetErrorLayout();
        v.toast(deleteFail.msg);
    }

    @Override
    public void shiftDeleteEmail(String emailId, int type) {
        this.emailId = emailId;
        this.emailType = type;
        this.type = 3;
        requestShiftDelete();
    }

    private void requestShiftDelete() {
        v.showProgress();
        // Argument order differs from deleteModel: here context comes before the type.
        shiftDeleteModel.shiftDeleteEmail(emailId, context, emailType, this);
    }

    @Override
    public void shiftDeleteSuc(String data) {
        v.hideProgress();
        v.hideSysErrorLayout();
        v.hideNetErrorLayout();
        v.toast(data);
        v.commonResponseSuc();
    }

    @Override
    public void shiftDeleteFail(RootResponseModel shiftDeleteFail) {
        v.hideProgress();
        v.hideSysErrorLayout();
        v.hideNetErrorLayout();
        v.toast(shiftDeleteFail.msg);
    }

    @Override
    public void withdraw(String emailId) {
        this.emailId = emailId;
        this.type = 4;
        withdrawRequest();
    }

    private void withdrawRequest() {
        v.showProgress();
        // Withdraw passes no context, and its callbacks leave the error layouts as they are.
        withdrawModel.withdraw(emailId, this);
    }

    @Override
    public void withdrawSuc(String data) {
        v.hideProgress();
        v.toast(data);
        v.commonResponseSuc();
    }

    @Override
    public void withdrawFail(RootResponseModel drawFail) {
        v.hideProgress();
        v.toast(drawFail.msg);
    }

    @Override
    public void burn(int id) {
        this.mailId = id;
        this.type = 5;
        burnRequest();
    }

    private void burnRequest() {
        v.showProgress();
        // The stored user code is parsed as an int for the burn endpoint. Integer.valueOf throws
        // NumberFormatException if it is null or not a decimal integer.
        burnModel.burnEmail(mailId, Integer.valueOf(UserManager.sharedInstance().getUserCode(context)), this);
    }

    @Override
    public void burnSuc(String data) {
        // Unlike delete and withdraw, no server text is toasted here; the view is only told that
        // the action succeeded.
        v.hideProgress();
        v.commonResponseSuc();
    }

    @Override
    public void burnFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        // A failed details load gets a full-screen error layout with a retry click. The other
        // actions use a dialog and keep the current screen.
        if (type == 1) {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The parameter v is the clicked View and shadows the presenter's view field,
                    // but request() still uses that outer field.
                    request();
                }
            });
        } else if (type == 2) {
            // Each dialog retry dismisses itself first, then repeats the stored request with the
            // same arguments.
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestDelete();
                }
            });
        } else if (type == 3) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestShiftDelete();
                }
            });
        } else if (type == 4) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    withdrawRequest();
                }
            });
        } else if (type == 5) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    burnRequest();
                }
            });
        }
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        // Same split as onNetErr: a details load gets a retryable system error layout, and the
        // other actions get a system error dialog.
        if (type == 1) {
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
                    requestDelete();
                }
            });
        } else if (type == 3) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestShiftDelete();
                }
            });
        } else if (type == 4) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    withdrawRequest();
                }
            });
        } else if (type == 5) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    burnRequest();
                }
            });
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // After the base detach, pending requests on all five models are cancelled, whichever
        // action was last.
        model.cancelRequest();
        deleteModel.cancelRequest();
        shiftDeleteModel.cancelRequest();
        withdrawModel.cancelRequest();
        burnModel.cancelRequest();
    }
}
