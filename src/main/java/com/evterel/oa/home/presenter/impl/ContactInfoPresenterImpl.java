/*
 * Drives a contact-detail screen through two models, PersonModel to load a ContactInfoBean and
 * StartModel to change a star status, with this presenter as listener for both. getPerson and
 * setStar first save their arguments in fields and then call a private request method, so a retry
 * can resend the same values. The int type records which of the two was started last, and the
 * shared error callbacks read it to choose between an error page and an error dialog.
 */
package com.evterel.oa.home.presenter.impl;

import android.content.DialogInterface;
import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.bean.ContactInfoBean;
import com.evterel.oa.home.model.StartModel;
import com.evterel.oa.home.model.impl.StartModelImpl;
import com.evterel.oa.home.presenter.ContactInfoPresenter;
import com.evterel.oa.home.view.ContactInfoView;
import com.evterel.oa.person_center.model.PersonModel;
import com.evterel.oa.person_center.model.impl.PersonModelImpl;

public class ContactInfoPresenterImpl extends ContactInfoPresenter<ContactInfoView> implements PersonModelImpl.PersonListener, StartModelImpl.StartListener {
    private PersonModel model = new PersonModelImpl();
    private StartModel startModel = new StartModelImpl();
    private String user_id;
    private String user_id2;
    private String status;
    /**
     * Holds 1 after getPerson, 2 after setStar and 0 before either. It tracks only the latest
     * call, so if both requests are pending, an error from either is handled as the most recent
     * kind.
     */
    private int type;

    @Override
    public void getPerson(String user_id, String user_id2) {
        type = 1;
        this.user_id = user_id;
        this.user_id2 = user_id2;
        personRequest();
    }

    /**
     * Reads user_id and user_id2 from the fields, so the error-page retry reloads with whatever
     * values they hold at that moment.
     */
    private void personRequest() {
        v.showProgress();
        model.getUser(user_id, user_id2, this);
    }

    @Override
    public void getPersonSuc(ContactInfoBean item) {
        v.hideProgress();
        v.onPerson(item);
    }

    @Override
    public void getPersonFail(RootResponseModel rootResponseModel) {
        v.toast(rootResponseModel.msg);
        v.hideProgress();
    }

    @Override
    public void setStar(String user_id2, String status) {
        // Overwrites user_id2, the same field personRequest reads, so a later load retry uses this
        // id.
        this.user_id2 = user_id2;
        this.status = status;
        type = 2;
        starRequest();
    }

    private void starRequest() {
        v.showProgress();
        startModel.setStart(context, user_id2, status, this);
    }

    @Override
    public void setStartSuc(String rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel);
        v.onCommon();
    }

    /**
     * A failed star change hides the progress and, like getPersonFail, shows the server message.
     */
    @Override
    public void setStartFail(RootResponseModel rootResponseModel) {
        v.toast(rootResponseModel.msg);
        v.hideProgress();
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        // A failed load replaces the page with an error layout. Its retry hides that page and
        // reloads with the stored ids.
        if (type == 1) {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorPage();
                    personRequest();
                }
            });
        } else if (type == 2) {
            // A failed star change keeps the page and shows a dialog whose button dismisses it and
            // resends the stored star request. With type 0, only the progress is hidden.
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    starRequest();
                }
            });
        }
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        if (type == 1) {
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorPage();
                    personRequest();
                }
            });
        } else if (type == 2) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    starRequest();
                }
            });
        }
    }

    /**
     * Runs the base detach, then cancels requests on both models, since either may still be
     * pending.
     */
    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
        startModel.cancelRequest();
    }
}
