package com.evterel.oa.home.session.presenter.impl;

import android.content.DialogInterface;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.session.model.UpDataHeadModel;
import com.evterel.oa.home.session.model.impl.UpDataHeadModelImpl;
import com.evterel.oa.home.session.presenter.UpDataHeadPresenter;
import com.evterel.oa.home.session.view.UpDataHeadView;

public class UpDataHeadPresenterImpl extends UpDataHeadPresenter<UpDataHeadView>
        implements UpDataHeadModelImpl.UpDataHeadListener {

    private String userName;
    private String headId;
    private UpDataHeadModel model = new UpDataHeadModelImpl();

    @Override
    public void upDataHead(String userName, String headId) {
        this.userName = userName;
        this.headId = headId;
        request();
    }

    private void request() {
        v.showProgress();
        model.upDataHead(userName,headId,this);
    }

    @Override
    public void upDataHeadSuc(String msg) {
        v.hideProgress();
        v.onUpDataHead(msg);
    }

    @Override
    public void upDataHeadFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                request();
            }
        });
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                request();
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
    }
}
