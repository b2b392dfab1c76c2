package com.evterel.oa.home.session.presenter.impl;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.session.model.GetForumModel;
import com.evterel.oa.home.session.model.impl.GetForumModelImpl;
import com.evterel.oa.home.session.presenter.GetForumNumPresenter;
import com.evterel.oa.home.session.view.GerForumView;

public class GetForumNumPresenterImpl extends GetForumNumPresenter<GerForumView>
        implements GetForumModelImpl.GetForumListener {

    private GetForumModel model = new GetForumModelImpl();

    @Override
    public void getForumNum() {
        model.getForum(context, this);
    }

    @Override
    public void getForumSuc(String response) {
        v.hideProgress();
        v.onForumNum(response);
    }

    @Override
    public void getForumFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
    }

    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
    }
}
