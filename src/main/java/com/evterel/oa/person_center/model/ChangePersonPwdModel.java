/*
 * Contract for changing the current user's password from old and new values, with the outcome
 * reported to a ChangePwdListener.
 */
package com.evterel.oa.person_center.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.person_center.model.impl.ChangePersonPwdModelImpl;

/**
 * 功能描述：修改密码
 */
public interface ChangePersonPwdModel extends IBaseBiz{
    public void changePwd(Context context, String oldPwd, String newPwd, ChangePersonPwdModelImpl.ChangePwdListener listener);
}
