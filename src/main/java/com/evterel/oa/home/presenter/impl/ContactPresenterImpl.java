/*
 * Loads two contact lists through ContactModel and AllContactModel, with this presenter as
 * listener for both, and hands each successful list to its own v method. A failure of either shows
 * the server's msg as a toast. No progress indicator is shown or hidden here.
 */
package com.evterel.oa.home.presenter.impl;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.bean.AllContactBean;
import com.evterel.oa.home.bean.ContactBean;
import com.evterel.oa.home.model.AllContactModel;
import com.evterel.oa.home.model.ContactModel;
import com.evterel.oa.home.model.impl.AllContactModelImpl;
import com.evterel.oa.home.model.impl.ContactModelImpl;
import com.evterel.oa.home.presenter.ContactPresenter;
import com.evterel.oa.home.view.ContactView;

import java.util.List;

public class ContactPresenterImpl extends ContactPresenter<ContactView> implements ContactModelImpl.ContactListener, AllContactModelImpl.AllContactListener {
    private ContactModel model = new ContactModelImpl();
    private AllContactModel allModel = new AllContactModelImpl();

    @Override
    public void getContact() {
        // Only this load passes context to its model; getAllContact passes neither context nor
        // paging values.
        model.getContact(context, this);
    }

    @Override
    public void getAllContact() {
        allModel.getAllContact(this);
    }

    @Override
    public void getContactSuc(List<ContactBean> rootResponseModel) {
        v.onContact(rootResponseModel);
    }

    @Override
    public void getContactFail(RootResponseModel rootResponseModel) {
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onNetErr() {

    }

    @Override
    public void onSysErr() {

    }

    /**
     * Cancels both models because the two loads are independent and either can still be pending.
     */
    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
        allModel.cancelRequest();
    }

    @Override
    public void getAllContactSuc(List<AllContactBean> rootResponseModel) {
        v.onAllContact(rootResponseModel);
    }

    @Override
    public void getAllContactFail(RootResponseModel rootResponseModel) {
        v.toast(rootResponseModel.msg);
    }
}
