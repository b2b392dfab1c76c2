package com.evterel.oa.home.session.presenter.impl;

import android.content.DialogInterface;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.session.model.DeleteFriendModel;
import com.evterel.oa.home.session.model.impl.DeleteFriendModelImpl;
import com.evterel.oa.home.session.presenter.DeleteFriendPresenter;
import com.evterel.oa.home.session.view.DeleteFriendView;

public class DeleteFriendPresenterImpl extends DeleteFriendPresenter<DeleteFriendView>
        implements DeleteFriendModelImpl.DeleteFriendListener {

    private String userName;
    private String fUserName;

    private DeleteFriendModel model = new DeleteFriendModelImpl();

    @Override
    public void deleteFriend(String userName, String fUserName) {
        this.userName = userName;
        this.fUserName = fUserName;
        request();
    }

    private void request() {
        v.showProgress();
        model.deleteFriend(userName, fUserName, this);
    }

    @Override
    public void deleteFriendSuc(String msg) {
        v.hideProgress();
        v.onDeleteSuc();
    }

    @Override
    public void deleteFriendFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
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
    public void detachView() {
        super.detachView();
        model.cancelRequest();
    }
}
