/*
 * Adds a login-success callback to the base view.
 */
package com.evterel.oa.login.view;

import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.mvp.view.IBaseView;

public interface LoginView extends IBaseView {
    void loginSuc(UserBean loginUser, String msg);

}
