/*
 * Fetches the receipt list for the id given to receipt and passes it on. On a network or system
 * error it shows a retry page. receipt stores the id in a field so the retry click can call
 * request again with the same value.
 */
package com.evterel.oa.workspace.email.presenter.impl;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.email.bean.ReceiptBean;
import com.evterel.oa.workspace.email.model.EmailReceiptModel;
import com.evterel.oa.workspace.email.model.impl.EmailReceiptModelImpl;
import com.evterel.oa.workspace.email.presenter.EmailReceiptPresenter;
import com.evterel.oa.workspace.email.view.ReceiptView;

import java.util.List;

public class EmailReceiptPresenterImpl extends EmailReceiptPresenter<ReceiptView> implements EmailReceiptModelImpl.ReceiptListener {

    private EmailReceiptModel model;
    private String id;

    public EmailReceiptPresenterImpl() {
        model = new EmailReceiptModelImpl();
    }

    @Override
    public void receipt(String id) {
        this.id = id;
        request();
    }

    /**
     * Unlike the email models, this model call takes no context.
     */
    private void request() {
        v.showProgress();
        model.receipt(id, this);
    }

    @Override
    public void receiptSuc(List<ReceiptBean> data) {
        v.hideProgress();
        v.onReceipt(data);
    }

    /**
     * Failure toasts the server message and offers no retry.
     */
    @Override
    public void receiptFail(RootResponseModel bean) {
        v.hideProgress();
        v.toast(bean.msg);
    }

    /**
     * The click clears the error page before repeating the request with the stored id. Inside the
     * listener, v is the clicked View.
     */
    @Override
    public void onNetErr() {
        v.hideProgress();
        v.showNetErrorLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideErrorPage();
                request();
            }
        });
    }

    /**
     * Same retry flow as onNetErr, using the system-error layout.
     */
    @Override
    public void onSysErr() {
        v.hideProgress();
        v.showSysErrLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideErrorPage();
                request();
            }
        });
    }

    /**
     * Cancels the pending receipt request after detaching.
     */
    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
    }
}
