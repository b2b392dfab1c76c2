/*
 * Abstract presenter contract for a password change request taking the new password, its
 * confirmation and the old password.
 */
package com.evterel.oa.person_center.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class ChangePwdPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void requestChangePwd(String pwd, String verifyPwd,String oldPwd);
}
