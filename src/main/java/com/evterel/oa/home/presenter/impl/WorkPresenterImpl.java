/*
 * Submits an order string through WorkModel and fetches a CornerMarkBean through CornerMarkModel,
 * acting as listener for both. Successful results go to v.submitSuc and v.cornerMark, and the
 * submit's returned string is not used. detachView cancels both models.
 */
package com.evterel.oa.home.presenter.impl;

import com.evterel.oa.base.bean.CornerMarkBean;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.model.CornerMarkModel;
import com.evterel.oa.home.model.WorkModel;
import com.evterel.oa.home.model.impl.CornerMarkModelImpl;
import com.evterel.oa.home.model.impl.WorkModelImpl;
import com.evterel.oa.home.presenter.WorkPresenter;
import com.evterel.oa.home.view.WorkView;

public class WorkPresenterImpl extends WorkPresenter<WorkView> implements WorkModelImpl.WorkListener, CornerMarkModelImpl.CornerMarkListener {
    private WorkModel model = new WorkModelImpl();
    private CornerMarkModel markModel = new CornerMarkModelImpl();

    @Override
    public void submitWork(String order) {
        // The order string is passed to the model unchanged, together with context.
        model.submitWork(context, order, this);
    }

    @Override
    public void submitSuc(String rootResponseModel) {
        v.submitSuc();
    }

    @Override
    public void submitFail(RootResponseModel rootResponseModel) {

    }

    @Override
    public void onSysErr() {

    }

    @Override
    public void onNetErr() {

    }

    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
        markModel.cancelRequest();

    }

    @Override
    public void getCornerMark() {
        // Needs no arguments besides context; the bean arrives later through getCornerMarkSuc.
        markModel.getCornerMark(context, this);
    }

    @Override
    public void getCornerMarkSuc(CornerMarkBean rootResponseModel) {
        v.cornerMark(rootResponseModel);
    }

    @Override
    public void getCornerMarkFail(RootResponseModel rootResponseModel) {
    }

}
