package com.evterel.oa.home.session.presenter.impl;

import android.content.DialogInterface;

import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.session.model.AddFriendModel;
import com.evterel.oa.home.session.model.FindFriendModel;
import com.evterel.oa.home.session.model.impl.AddFriendModelImpl;
import com.evterel.oa.home.session.model.impl.FindFriendModelImpl;
import com.evterel.oa.home.session.presenter.AddFriendPresenter;
import com.evterel.oa.home.session.view.AddFriendView;

public class AddFriendPresenterImpl extends AddFriendPresenter<AddFriendView>
        implements AddFriendModelImpl.AddFriendListener,
                FindFriendModelImpl.FindFriendListener {

    private String userName;
    private String fUserName;
    private String msg;
    private String type;
    private String account;
    private int status;/*0--添加好友请求，1--查找用户信息*/

    private AddFriendModel model = new AddFriendModelImpl();
    private FindFriendModel findFriendModel = new FindFriendModelImpl();

    @Override
    public void addFriend(String userName, String fUserName, String type, String msg) {
        this.userName = userName;
        this.fUserName = fUserName;
        this.type = type;
        this.msg = msg;
        status = 0;
        request();
    }

    private void request() {
        v.showProgress();
        model.addFriend(userName, fUserName, type, msg, this);
    }

    @Override
    public void addFriendSuc(String msg) {
        v.hideProgress();
        v.onAddFriend();
    }

    @Override
    public void addFriendFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void checkAccount(String account,String userName) {
        this.account = account;
        this.userName = userName;
        status = 1;
        findFriendRequest();
    }

    private void findFriendRequest() {
        v.showProgress();
        findFriendModel.findFriend(account,userName,this);
    }

    @Override
    public void findFriendSuc(UserBean userBean) {
        v.hideProgress();
        v.onPersonInfo(userBean);
    }

    @Override
    public void findFriendFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        if (status == 0) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    request();
                }
            });
        } else if (status == 1) {

        }
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        if (status == 0) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    request();
                }
            });
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
        findFriendModel.cancelRequest();
    }
}
