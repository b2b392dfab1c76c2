/*
 * Adds a login operation on top of the shared presenter base, generic over any view type.
 */
package com.evterel.oa.login.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class LoginPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * 登陆
     */
    public abstract void login(String userName, String pwd);
}
