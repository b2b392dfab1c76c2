/*
 * Validates the entered credentials, then asks the login model to submit them and drives the
 * LoginView from the result. The credentials are kept in fields, so the network-error and
 * system-error dialogs can retry with the same values. On success, the user is stored through
 * UserManager before the view is told. Detaching cancels any request that is still pending.
 */
package com.evterel.oa.login.presenter.impl;

import android.content.DialogInterface;

import com.evterel.oa.R;
import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.CToast;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.login.modul.LoginModul;
import com.evterel.oa.login.modul.impl.LoginModulImpl;
import com.evterel.oa.login.presenter.LoginPresenter;
import com.evterel.oa.login.view.LoginView;

public class LoginPresenterImpl extends LoginPresenter<LoginView> implements LoginModulImpl.LoginListener {
    private LoginModul modul = new LoginModulImpl();
    private String userName;
    private String pwd;

    @Override
    public void login(String userName, String pwd) {
        // isNull returns true only when both values are present, so a request starts only with
        // valid input; otherwise a toast has already been shown.
        if (isNull(userName, pwd)) {
            this.userName = userName;
            this.pwd = pwd;
            request();
        }
    }

    @Override
    public void requestLoginSuccess(UserBean userInfo, String msg) {
        // The server's user object is filled in with the typed user name and password before it is
        // stored.
        userInfo.setUserId(userName);
        userInfo.setUserPwd(pwd);
        UserManager.sharedInstance().updateLoginUser(context, userInfo);
        v.hideProgress();
        v.loginSuc(userInfo, msg);
    }

    @Override
    public void requestLoginFail(RootResponseModel msg) {
        v.hideProgress();
        v.toast(msg.msg);
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Retry reuses the stored userName and pwd and shows the progress indicator again.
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

    private boolean isNull(String useName, String pwd) {
        boolean isRight = false;
        // The user name is checked first, so if both are empty only the user-name message appears.
        if (useName != null && !useName.isEmpty() && !("".equals(useName))) {
            if (pwd != null && !pwd.isEmpty() && !("".equals(pwd))) {
                isRight = true;
            } else {
                CToast.showShort(context, context.getString(R.string.activity_pwd_null));
            }
        } else {
            CToast.showShort(context, context.getString(R.string.activity_user_null));
        }
        return isRight;
    }


    private void request() {
        v.showProgress();
        modul.submitLogin(userName, pwd, this);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels the in-flight call so that no callback reaches the view after it is gone.
        modul.cancelRequest();
    }
}
