/*
 * Loads the mail summary through one model and passes it on, showing progress around the request
 * and offering no retry on errors.
 */
package com.evterel.oa.workspace.email.presenter.impl;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.email.bean.EmailBean;
import com.evterel.oa.workspace.email.model.EmailModel;
import com.evterel.oa.workspace.email.model.impl.EmailModelImpl;
import com.evterel.oa.workspace.email.presenter.EmailPresenter;
import com.evterel.oa.workspace.email.view.EmailView;

public class EmailPresenterImpl extends EmailPresenter<EmailView> implements EmailModelImpl.EmailListener {

    private EmailModel model;

    public EmailPresenterImpl()  {
        model = new EmailModelImpl();
    }

    /**
     * Calls hideProgress, then request immediately calls showProgress.
     */
    @Override
    public void getEmailHome() {
        v.hideProgress();
        request();
    }

    /**
     * Success also clears the network and system error layouts.
     */
    @Override
    public void getEmailHomeSuc(EmailBean data) {
        v.hideProgress();
        v.emailData(data);
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
    }

    @Override
    public void getEmailHomeFail(RootResponseModel bean) {
        v.hideProgress();
        v.toast(bean.msg);
    }

    /**
     * Both error callbacks only hide progress; no layout or retry is shown.
     */
    @Override
    public void onSysErr() {
        v.hideProgress();
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
    }


    private void request() {
        v.showProgress();
        model.getEmailHome(context, this);
    }



    /**
     * Detaches before cancelling the model's request.
     */
    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
    }
}
