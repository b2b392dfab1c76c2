package com.evterel.oa.home.session.presenter.impl;

import android.content.DialogInterface;

import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.session.model.FindFriendModel;
import com.evterel.oa.home.session.model.impl.FindFriendModelImpl;
import com.evterel.oa.home.session.presenter.FindFriendPresenter;
import com.evterel.oa.home.session.view.FindFriendView;

public class FindFriendPresenterImpl extends FindFriendPresenter<FindFriendView>
        implements FindFriendModelImpl.FindFriendListener {

    private String account;
    private String userName;

    private FindFriendModel model = new FindFriendModelImpl();

    @Override
    public void findFriend(String account,String userName) {
        this.account = account;
        this.userName = userName;
        request();
    }

    private void request() {
        v.showProgress();
        model.findFriend(account,userName,this);
    }

    @Override
    public void findFriendSuc(UserBean user) {
        v.hideProgress();
        v.onFindFriend(user);
    }

    @Override
    public void findFriendFail(RootResponseModel rootResponseModel) {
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
